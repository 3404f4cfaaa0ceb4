/*
 * Nested input object of the Qwen request, holding the message list that QwenReqBO places under
 * input.
 */
package com.zenronix.llm.starter.models.qwen.bo;

import com.zenronix.llm.starter.models.MessagesBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QwenInputBO implements Serializable {
    private static final long serialVersionUID = -4848771900931142838L;

    private List<MessagesBO> messages;
}
