/*
 * Qwen request body: a model name plus the input object that wraps the messages.
 */
package com.zenronix.llm.starter.models.qwen.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QwenReqBO implements Serializable {
    private static final long serialVersionUID = -128655255710965827L;

    private String model;
    private QwenInputBO input;
}
