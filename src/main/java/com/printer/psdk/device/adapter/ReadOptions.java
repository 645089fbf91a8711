/*
 * Has no fields, so the tests pass a bare instance to read.
 */
package com.printer.psdk.device.adapter;

public class ReadOptions {
}
