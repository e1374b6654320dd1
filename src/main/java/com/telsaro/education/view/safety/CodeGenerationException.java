/*
 * Checked exception that carries a message together with the cause it wraps.
 */
package com.telsaro.education.view.safety;

public class CodeGenerationException extends Exception {
    public CodeGenerationException(String message, Throwable exception) {
        super(message, exception);
    }
}
