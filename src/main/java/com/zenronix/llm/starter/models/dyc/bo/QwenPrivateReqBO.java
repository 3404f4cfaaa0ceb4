/*
 * Request body in chat-completions form: the model name plus the list of messages, the same fields
 * the stub reads.
 */
package com.zenronix.llm.starter.models.dyc.bo;

import com.zenronix.llm.starter.models.MessagesBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QwenPrivateReqBO implements Serializable {
    private static final long serialVersionUID = 6408749725055791394L;

    private String model;
    private List<MessagesBO> messages;
}
