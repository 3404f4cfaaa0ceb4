/*
 * Qwen reply body, whose output object holds the answer text.
 */
package com.zenronix.llm.starter.models.qwen.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QwenRspBO implements Serializable {
    private static final long serialVersionUID = 6606107467808736609L;

    private QwenOutputBO output;
}
