/*
 * Contract for a single chat call: a provider takes the request and settings and returns the
 * reply.
 */
package com.zenronix.llm.starter.models;

import com.zenronix.llm.starter.bo.LlmReqBO;
import com.zenronix.llm.starter.bo.LlmRsqBO;
import com.zenronix.llm.starter.config.LlmProperties;

public interface LlmModelService {
    LlmRsqBO chat(LlmReqBO reqBO, LlmProperties llmProperties);
}
