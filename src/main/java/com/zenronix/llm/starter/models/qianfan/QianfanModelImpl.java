/*
 * Sends one user message to the Qianfan chat-completions endpoint and maps the reply into an
 * LlmRsqBO. The request is built from the LlmReqBO text and the configured model, serialized with
 * fastjson2, posted through HttpsUtil with the configured API key, then parsed into QianfanRspBO.
 * The class keeps no state between calls.
 */
package com.zenronix.llm.starter.models.qianfan;

import com.alibaba.fastjson2.JSON;
import com.zenronix.llm.starter.bo.LlmReqBO;
import com.zenronix.llm.starter.bo.LlmRsqBO;
import com.zenronix.llm.starter.config.LlmProperties;
import com.zenronix.llm.starter.exception.LlmException;
import com.zenronix.llm.starter.models.LlmModelService;
import com.zenronix.llm.starter.models.MessagesBO;
import com.zenronix.llm.starter.models.qianfan.bo.QianfanReqBO;
import com.zenronix.llm.starter.models.qianfan.bo.QianfanRspBO;
import com.zenronix.llm.starter.util.HttpsUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能：千帆大模型调用
 */
public class QianfanModelImpl implements LlmModelService {

    private static final Logger log = LoggerFactory.getLogger(QianfanModelImpl.class);

    @Override
    public LlmRsqBO chat(LlmReqBO reqBO, LlmProperties llmProperties) {
        LlmRsqBO rsqBO = new LlmRsqBO();
        try{
            // The built-in endpoint is used unless llmUrl is set; a whitespace-only value counts
            // as blank and keeps the default.
            String url = "https://qianfan.baidubce.com/v2/chat/completions";
            if(StringUtils.isNotBlank(llmProperties.getLlmUrl())){
                url = llmProperties.getLlmUrl();
            }
            QianfanReqBO aiReqBO = new QianfanReqBO();
            aiReqBO.setModel(llmProperties.getLlmModel());
            List<MessagesBO> messages = new ArrayList<>();
            MessagesBO messagesBO = new MessagesBO();
            messagesBO.setRole("user");
            messagesBO.setContent(reqBO.getText());
            messages.add(messagesBO);
            aiReqBO.setMessages(messages);
            String reqParam = JSON.toJSONString(aiReqBO);
            String jsonSource = HttpsUtil.sendPost(url,reqParam,llmProperties.getApiKey());
            log.warn("jsonSource:{}",jsonSource);
            QianfanRspBO rspBO = JSON.parseObject(jsonSource, QianfanRspBO.class);
            // Only the first choice is read; an empty choices list makes get(0) throw, which the
            // catch below turns into LlmException.
            if(rspBO.getChoices() != null) {
                rsqBO.setContent(rspBO.getChoices().get(0).getMessage().getContent());
            }
            // The raw body is returned even when choices is absent, in which case content stays
            // null.
            rsqBO.setJsonSource(jsonSource);
        }catch(Exception e){
            throw new LlmException("调用大模型失败",e);
        }

        return rsqBO;
    }
}
