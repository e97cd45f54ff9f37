// Stand-in for the components runtime's YailRuntimeError, with the members Screen1 uses.
package com.google.appinventor.components.runtime.errors;

/** An error of the blocks, with its type, which titles the alert that shows it. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
