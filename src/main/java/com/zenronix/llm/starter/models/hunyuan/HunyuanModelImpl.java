/*
 * Calls the Hunyuan chat-completions service with one user message and returns its reply. The URL
 * defaults to the public service unless configured, the model comes from settings, and the API key
 * goes to HttpsUtil.sendPost. The response is parsed into HunyuanRspBO, and the first choice's
 * message text plus the untouched body are returned.
 */
package com.zenronix.llm.starter.models.hunyuan;

import com.alibaba.fastjson2.JSON;
import com.zenronix.llm.starter.bo.LlmReqBO;
import com.zenronix.llm.starter.bo.LlmRsqBO;
import com.zenronix.llm.starter.config.LlmProperties;
import com.zenronix.llm.starter.exception.LlmException;
import com.zenronix.llm.starter.models.LlmModelService;
import com.zenronix.llm.starter.models.MessagesBO;
import com.zenronix.llm.starter.models.hunyuan.bo.HunyuanReqBO;
import com.zenronix.llm.starter.models.hunyuan.bo.HunyuanRspBO;
import com.zenronix.llm.starter.util.HttpsUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HunyuanModelImpl implements LlmModelService {
    private static final Logger log = LoggerFactory.getLogger(HunyuanModelImpl.class);

    @Override
    public LlmRsqBO chat(LlmReqBO reqBO, LlmProperties llmProperties) {
        LlmRsqBO rsqBO = new LlmRsqBO();
        try {
            String url = "https://api.hunyuan.cloud.tencent.com/v1/chat/completions";
            // Blank or empty llmUrl keeps the public endpoint. Any other value, such as a proxy
            // address, is used as is.
            if(StringUtils.isNotBlank(llmProperties.getLlmUrl())){
                url = llmProperties.getLlmUrl();
            }
            HunyuanReqBO aiReqBO = new HunyuanReqBO();
            aiReqBO.setModel(llmProperties.getLlmModel());
            List<MessagesBO> messages = new ArrayList<>();
            MessagesBO messagesBO = new MessagesBO();
            messagesBO.setRole("user");
            messagesBO.setContent(reqBO.getText());
            messages.add(messagesBO);
            aiReqBO.setMessages(messages);

            String reqParam = JSON.toJSONString(aiReqBO);
            String jsonSource = HttpsUtil.sendPost(url, reqParam, llmProperties.getApiKey());
            log.warn("jsonSource:{}", jsonSource);
            // A body that parses to null makes getChoices throw, and that ends up as LlmException
            // below.
            HunyuanRspBO rspBO = JSON.parseObject(jsonSource, HunyuanRspBO.class);
            // get(0) throws on an empty choices list, and that is also wrapped below. Content
            // stays null only when choices is missing entirely.
            if(rspBO.getChoices() != null) {
                rsqBO.setContent(rspBO.getChoices().get(0).getMessage().getContent());
            }
            rsqBO.setJsonSource(jsonSource);
        } catch (Exception e) {
            // Every exception in the call, checked or runtime, is rethrown with this message and
            // the cause attached.
            throw new LlmException("调用大模型失败", e);
        }
        return rsqBO;
    }
}
