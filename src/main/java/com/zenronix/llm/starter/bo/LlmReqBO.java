/*
 * Holds the prompt text of one chat request, with Lombok-generated accessors.
 */
package com.zenronix.llm.starter.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LlmReqBO implements Serializable {
    private static final long serialVersionUID = 8053912587333287434L;

    private String text;
}
