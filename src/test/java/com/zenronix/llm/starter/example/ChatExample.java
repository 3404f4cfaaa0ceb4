/*
 * Example application: Spring Boot injects the auto-configured LlmClient and, after startup, sends
 * each command-line argument that doesn't start with -- as one request, printing the answer
 * contents in order. Startup fails unless llm.enabled=true, since no LlmClient bean exists
 * otherwise.
 */
package com.zenronix.llm.starter.example;

import com.zenronix.llm.starter.bo.LlmReqBO;
import com.zenronix.llm.starter.service.LlmClient;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 功能：示例应用，把每个非选项参数作为 LlmReqBO.text 发给大模型并打印回答
 */
@SpringBootApplication
public class ChatExample implements CommandLineRunner {

    private final LlmClient llmClient;

    public ChatExample(LlmClient llmClient) {
        this.llmClient = llmClient;
    }

    public static void main(String[] args) {
        SpringApplication.run(ChatExample.class, args);
    }

    @Override
    public void run(String... args) {
        for (String arg : args) {
            // Options like --llm.api-key=... configure the client and are skipped, not sent as
            // prompts.
            if (!arg.startsWith("--")) {
                LlmReqBO reqBO = new LlmReqBO();
                reqBO.setText(arg);
                System.out.println(llmClient.chat(reqBO).getContent());
            }
        }
    }
}
