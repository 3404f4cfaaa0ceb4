/*
 * Names the provider type strings a configuration can select from. The qwen value equals the
 * default llmType in LlmProperties.
 */
package com.zenronix.llm.starter.constant;

public class CommonConstant {

    /**
     * Each constant is the lowercase value written in configuration, for example qwen-private for
     * a self-hosted model.
     */
    public static final class RobotType {
        /**
         * 阿里通义千问（官方）
         */
        public static final String QWEN = "qwen";
        /**
         * 百度千帆（官方）
         */
        public static final String QIANFAN = "qianfan";
        /**
         * 腾讯混元（官方）
         */
        public static final String HUN_YUAN = "hunyuan";

        /**
         * 私有部署的千问大模型（基于官方封装）
         */
        public static final String QWEN_PRIVATE = "qwen-private";
    }


}
