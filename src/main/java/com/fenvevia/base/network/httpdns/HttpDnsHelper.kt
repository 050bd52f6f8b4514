package com.fenvevia.base.network.httpdns

/**
 * The DNS helper the network core module binds (after the OkHttpClient it depends on); lookups go through the
 * system resolver (Dns.SYSTEM), so it holds nothing of its own.
 */
class HttpDnsHelper
