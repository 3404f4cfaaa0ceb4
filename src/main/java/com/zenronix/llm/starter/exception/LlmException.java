/*
 * Unchecked exception from chat calls, e.g. for an unsupported model type or an unreachable
 * service.
 */
package com.zenronix.llm.starter.exception;

/**
 * 功能：大模型调用异常
 */
public class LlmException extends RuntimeException {
    public LlmException(String message) {
        super(message);
    }

    public LlmException(String message, Throwable cause) {
        super(message, cause);
    }
}
