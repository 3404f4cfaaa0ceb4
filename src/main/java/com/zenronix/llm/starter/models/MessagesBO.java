/*
 * One chat message, a role plus its content, reused by the provider request and choice types.
 */
package com.zenronix.llm.starter.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessagesBO implements Serializable {
    private static final long serialVersionUID = 1143192519321778983L;

    private String role;
    private String content;
}
