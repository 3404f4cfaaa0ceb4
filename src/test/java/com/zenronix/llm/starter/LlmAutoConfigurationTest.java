/*
 * Checks the auto-configuration end to end against a local HTTP stub: the client bean exists only
 * when enabled, each of the four model types returns the model's answer and the raw JSON, a 401
 * reply keeps its body with null content, and an unknown type or unreachable host raises
 * LlmException with a fixed message. One stub server on a free port serves every test, while each
 * test builds its own context through the runner.
 */
package com.zenronix.llm.starter;

import com.sun.net.httpserver.HttpServer;
import com.zenronix.llm.starter.bo.LlmReqBO;
import com.zenronix.llm.starter.bo.LlmRsqBO;
import com.zenronix.llm.starter.config.LlmAutoConfiguration;
import com.zenronix.llm.starter.exception.LlmException;
import com.zenronix.llm.starter.service.LlmClient;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import stubs.LlmStubServer;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class LlmAutoConfigurationTest {

    /**
     * The embedded quotes prove the text survives JSON encoding; the stub echoes them still
     * escaped, hence the \" in the raw JSON check.
     */
    private static final String TEXT = "他说\"你好\"";

    private static HttpServer server;

    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(LlmAutoConfiguration.class));

    @BeforeAll
    static void startStub() throws IOException {
        // Port 0 lets the OS pick a free port, which stubUrl reads back from the server address.
        server = LlmStubServer.start(0);
    }

    @AfterAll
    static void stopStub() {
        server.stop(0);
    }

    private LlmRsqBO chat(String llmType, String url, String... properties) {
        // A one-slot array because the lambda may only assign through an effectively final
        // variable; an exception thrown inside the callback reaches the caller, which the error
        // tests rely on.
        LlmRsqBO[] rsqBO = new LlmRsqBO[1];
        // Later withPropertyValues calls add to these, so a test can pass model and key or omit
        // them.
        runner.withPropertyValues("llm.enabled=true", "llm.llm-type=" + llmType, "llm.llm-url=" + url)
                .withPropertyValues(properties)
                .run(context -> {
                    LlmReqBO reqBO = new LlmReqBO();
                    reqBO.setText(TEXT);
                    rsqBO[0] = context.getBean(LlmClient.class).chat(reqBO);
                });
        return rsqBO[0];
    }

    private static String stubUrl(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    void noClientUnlessEnabled() {
        runner.run(context -> assertThat(context).doesNotHaveBean(LlmClient.class));
    }

    @ParameterizedTest
    @CsvSource({
            "qwen, qwen-max-longcontext, /api/v1/services/aigc/text-generation/generation",
            "qianfan, ernie-4.0-8k, /v2/chat/completions",
            "hunyuan, hunyuan-lite, /v1/chat/completions",
            "qwen-private, qwen2.5-72b-instruct, /v1/chat/completions"})
    void chatReturnsTheServiceAnswer(String llmType, String model, String path) {
        LlmRsqBO rsqBO = chat(llmType, stubUrl(path), "llm.llm-model=" + model, "llm.api-key=test-key");

        // The stub builds its answer as the model plus " answers: " plus the last message content,
        // so this shows both model and text reached the server.
        assertThat(rsqBO.getContent()).isEqualTo(model + " answers: " + TEXT);
        // The raw reply keeps the quotes of TEXT escaped, as the stub echoes them unparsed.
        assertThat(rsqBO.getJsonSource()).startsWith("{").contains("answers: 他说\\\"你好\\\"");
    }

    @Test
    void rejectedCallKeepsTheErrorBody() {
        // No llm.api-key is set, so the stub replies 401 with an InvalidApiKey body, which the
        // client returns instead of throwing.
        LlmRsqBO rsqBO = chat("qianfan", stubUrl("/v2/chat/completions"));

        assertThat(rsqBO.getContent()).isNull();
        assertThat(rsqBO.getJsonSource()).contains("InvalidApiKey");
    }

    @Test
    void unknownTypeAndUnreachableServiceThrow() {
        assertThatThrownBy(() -> chat("gpt", stubUrl("/v1/chat/completions"), "llm.api-key=test-key"))
                .isInstanceOf(LlmException.class).hasMessage("暂不支持的大模型类型");
        // Port 1 on localhost normally refuses connections, exercising the connection-failure
        // path.
        assertThatThrownBy(() -> chat("qwen-private", "http://127.0.0.1:1/v1/chat/completions", "llm.api-key=test-key"))
                .isInstanceOf(LlmException.class).hasMessage("调用大模型失败");
    }
}
