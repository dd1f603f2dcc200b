// Stand-in for part of the blocks component library (errors.StopBlocksExecution): stops a handler
// without an error.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
