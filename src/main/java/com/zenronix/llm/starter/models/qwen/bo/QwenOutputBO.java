/*
 * Output object of the Qwen reply, whose text field carries the answer.
 */
package com.zenronix.llm.starter.models.qwen.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QwenOutputBO implements Serializable {
    private static final long serialVersionUID = 589400923391882788L;

    private String text;
}
