/*
 * Picks a model adapter from the configured llmType and forwards the request to it. The properties
 * passed at construction are shared by every call; each chat call creates a fresh adapter and
 * hands it both the request and those properties, so adapters need no setup of their own.
 */
package com.zenronix.llm.starter.service.impl;

import com.zenronix.llm.starter.bo.LlmReqBO;
import com.zenronix.llm.starter.bo.LlmRsqBO;
import com.zenronix.llm.starter.config.LlmProperties;
import com.zenronix.llm.starter.constant.CommonConstant;
import com.zenronix.llm.starter.exception.LlmException;
import com.zenronix.llm.starter.models.LlmModelService;
import com.zenronix.llm.starter.models.dyc.QwenPrivateModelImpl;
import com.zenronix.llm.starter.models.hunyuan.HunyuanModelImpl;
import com.zenronix.llm.starter.models.qianfan.QianfanModelImpl;
import com.zenronix.llm.starter.models.qwen.QwenModelImpl;
import com.zenronix.llm.starter.service.LlmClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LlmClientImpl implements LlmClient {

    private static final Logger log = LoggerFactory.getLogger(LlmClientImpl.class);
    private final LlmProperties llmProperties;

    public LlmClientImpl(LlmProperties llmProperties) {
        this.llmProperties = llmProperties;
    }

    @Override
    public LlmRsqBO chat(LlmReqBO reqBO) {

        // log only non-secret settings; the properties also hold the api key
        log.info("chat llmType:{}, llmModel:{}",llmProperties.getLlmType(),llmProperties.getLlmModel());
        LlmModelService llmModelService = null;
        // Calling equals on the constant lets a null llmType fall through to the unsupported-type
        // error instead of throwing NullPointerException.
        if(CommonConstant.RobotType.QWEN.equals(llmProperties.getLlmType())){
            llmModelService = new QwenModelImpl();
        }else if(CommonConstant.RobotType.QIANFAN.equals(llmProperties.getLlmType())){
            llmModelService = new QianfanModelImpl();
        }else if(CommonConstant.RobotType.HUN_YUAN.equals(llmProperties.getLlmType())){
            llmModelService = new HunyuanModelImpl();
        }else if(CommonConstant.RobotType.QWEN_PRIVATE.equals(llmProperties.getLlmType())){
            llmModelService = new QwenPrivateModelImpl();
        }else{
            throw new LlmException("暂不支持的大模型类型");
        }
        // Exceptions thrown by the adapter propagate to the caller unchanged.
        return llmModelService.chat(reqBO,llmProperties);
    }
}
