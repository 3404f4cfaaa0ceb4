/*
 * Maps one element of a Qianfan reply's choices array, wrapping the returned role and content.
 */
package com.zenronix.llm.starter.models.qianfan.bo;

import com.zenronix.llm.starter.models.MessagesBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class QianfanChoicesBO implements Serializable {
    private static final long serialVersionUID = 8245025176637592555L;

    private MessagesBO message;
}
