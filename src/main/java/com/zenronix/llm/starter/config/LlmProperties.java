/*
 * Binds settings under the llm prefix: an on/off switch, provider type, model name, endpoint URL
 * and API key, each with a default.
 */
package com.zenronix.llm.starter.config;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ToString
@EqualsAndHashCode
@ConfigurationProperties(prefix = "llm")
public class LlmProperties {
    private Boolean enabled = false;
    private String llmType = "qwen";
    private String llmModel = "qwen-max-longcontext";
    /**
     * When blank, the model classes here use their own built-in endpoint.
     */
    private String llmUrl = "";
    private String apiKey = "";
}
