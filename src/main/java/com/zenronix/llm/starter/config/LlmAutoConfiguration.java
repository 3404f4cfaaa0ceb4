/*
 * Turns on binding of LlmProperties and builds the single LlmClient bean from them, so callers
 * such as ChatExample and the tests get the client only through this bean.
 */
package com.zenronix.llm.starter.config;

import com.zenronix.llm.starter.service.LlmClient;
import com.zenronix.llm.starter.service.impl.LlmClientImpl;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * 功能：大模型客户端自动配置，llm.enabled=true 时提供 LlmClient
 */
@AutoConfiguration
@EnableConfigurationProperties(LlmProperties.class)
public class LlmAutoConfiguration {

    /**
     * Because havingValue is "true", a missing llm.enabled or any other value leaves no LlmClient
     * bean.
     */
    @Bean
    @ConditionalOnProperty(prefix = "llm", name = "enabled", havingValue = "true")
    public LlmClient llmClient(LlmProperties llmProperties) {
        return new LlmClientImpl(llmProperties);
    }
}
