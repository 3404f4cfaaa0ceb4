/*
 * Maps one element of a Hunyuan reply's choices array, wrapping the returned role and content.
 */
package com.zenronix.llm.starter.models.hunyuan.bo;

import com.zenronix.llm.starter.models.MessagesBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class HunyuanChoicesBO implements Serializable {
    private static final long serialVersionUID = 2291273517278929480L;

    private MessagesBO message;
}
