/*
 * Returning false makes Apache HttpClient check the server certificate chain with the platform's
 * default trust manager.
 */
package com.zenronix.llm.starter.util;

import java.security.cert.X509Certificate;

import org.apache.http.conn.ssl.TrustStrategy;

/**
 * 功能：证书链交由平台默认信任管理器校验
 */
public class AnyTrustStrategy implements TrustStrategy{
    public boolean isTrusted(X509Certificate[] x509Certificates, String s) {
        return false;
    }
}
