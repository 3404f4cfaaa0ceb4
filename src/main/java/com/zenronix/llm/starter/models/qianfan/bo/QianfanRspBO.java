/*
 * Response body for Qianfan chat calls, holding the list of returned choices parsed from JSON.
 */
package com.zenronix.llm.starter.models.qianfan.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QianfanRspBO implements Serializable {
    private static final long serialVersionUID = -2702813293623089993L;

    private List<QianfanChoicesBO> choices;
}
