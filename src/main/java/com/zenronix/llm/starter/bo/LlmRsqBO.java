/*
 * Holds one chat reply: the extracted reply text and the raw JSON body it came from, with
 * Lombok-generated accessors.
 */
package com.zenronix.llm.starter.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class LlmRsqBO  implements Serializable {
    private static final long serialVersionUID = 4365526689213680556L;

    private String content;

    private String jsonSource;

}
