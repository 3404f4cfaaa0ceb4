/*
 * Hunyuan request body in chat-completions form: the model name and the messages list, with no
 * nested input object.
 */
package com.zenronix.llm.starter.models.hunyuan.bo;

import com.zenronix.llm.starter.models.MessagesBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HunyuanReqBO implements Serializable {
    private static final long serialVersionUID = -7552354821826758957L;

    private String model;
    private List<MessagesBO> messages;
}
