/*
 * Sends one user message to the DashScope text-generation endpoint and returns the generated text
 * in an LlmRsqBO. Unlike the Qianfan request, the message list is nested under an input object,
 * and the reply text is read from output.text rather than from a choices list. The raw JSON is
 * returned alongside the text.
 */
package com.zenronix.llm.starter.models.qwen;

import com.alibaba.fastjson2.JSON;
import com.zenronix.llm.starter.bo.LlmReqBO;
import com.zenronix.llm.starter.bo.LlmRsqBO;
import com.zenronix.llm.starter.config.LlmProperties;
import com.zenronix.llm.starter.exception.LlmException;
import com.zenronix.llm.starter.models.LlmModelService;
import com.zenronix.llm.starter.models.MessagesBO;
import com.zenronix.llm.starter.models.qwen.bo.QwenInputBO;
import com.zenronix.llm.starter.models.qwen.bo.QwenReqBO;
import com.zenronix.llm.starter.models.qwen.bo.QwenRspBO;
import com.zenronix.llm.starter.util.HttpsUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能：qwen大模型调用
 */
public class QwenModelImpl implements LlmModelService {

    private static final Logger log = LoggerFactory.getLogger(QwenModelImpl.class);

    @Override
    public LlmRsqBO chat(LlmReqBO reqBO, LlmProperties llmProperties) {
        LlmRsqBO rsqBO = new LlmRsqBO();
        try{
            // The built-in endpoint applies unless llmUrl is non-blank; whitespace-only counts as
            // blank.
            String url = "https://dashscope.aliyuncs.com/api/v1/services/aigc/text-generation/generation";
            if(StringUtils.isNotBlank(llmProperties.getLlmUrl())){
                url = llmProperties.getLlmUrl();
            }
            QwenReqBO aiReqBO = new QwenReqBO();
            aiReqBO.setModel(llmProperties.getLlmModel());
            // The request body carries the messages under input, not at the top level, so they
            // must go through QwenInputBO.
            QwenInputBO qwenInputBO = new QwenInputBO();
            List<MessagesBO> messages = new ArrayList<>();
            MessagesBO messagesBO = new MessagesBO();
            messagesBO.setRole("user");
            messagesBO.setContent(reqBO.getText());
            messages.add(messagesBO);
            qwenInputBO.setMessages(messages);
            aiReqBO.setInput(qwenInputBO);
            String reqParam = JSON.toJSONString(aiReqBO);
            String jsonSource = HttpsUtil.sendPost(url,reqParam,llmProperties.getApiKey());
            log.warn("jsonSource:{}",jsonSource);
            QwenRspBO qwenRspBO  = JSON.parseObject(jsonSource, QwenRspBO.class);
            // A missing output leaves content null instead of failing, and the raw JSON is still
            // set below.
            if(qwenRspBO.getOutput() != null) {
                rsqBO.setContent(qwenRspBO.getOutput().getText());
            }
            rsqBO.setJsonSource(jsonSource);
        }catch(Exception e){
            throw new LlmException("调用大模型失败",e);
        }
        return rsqBO;
    }
}
