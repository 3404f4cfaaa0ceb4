/*
 * Single entry point for sending a chat request to the configured model.
 */
package com.zenronix.llm.starter.service;

import com.zenronix.llm.starter.bo.LlmReqBO;
import com.zenronix.llm.starter.bo.LlmRsqBO;

public interface LlmClient {
    LlmRsqBO chat(LlmReqBO reqBO);
}
