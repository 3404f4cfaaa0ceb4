/*
 * Maps the private endpoint's JSON response. Only choices is declared, so it is the sole part of
 * the body this type captures.
 */
package com.zenronix.llm.starter.models.dyc.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class QwenPrivateRspBO implements Serializable {
    private static final long serialVersionUID = -2702813293623089993L;

    private List<QwenPrivateChoicesBO> choices;
}
