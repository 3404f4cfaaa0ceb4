/*
 * Qianfan request body in chat-completions form: the model name and the messages list, with no
 * nested input object.
 */
package com.zenronix.llm.starter.models.qianfan.bo;

import com.zenronix.llm.starter.models.MessagesBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QianfanReqBO implements Serializable {
    private static final long serialVersionUID = 6606217359507681856L;

    private String model;
    private List<MessagesBO> messages;
}
