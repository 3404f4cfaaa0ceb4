/*
 * Maps one element of a reply's choices array, wrapping the returned message with its role and
 * content.
 */
package com.zenronix.llm.starter.models.dyc.bo;

import com.zenronix.llm.starter.models.MessagesBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class QwenPrivateChoicesBO implements Serializable {
    private static final long serialVersionUID = -8580274266192777215L;

    private MessagesBO message;
}
