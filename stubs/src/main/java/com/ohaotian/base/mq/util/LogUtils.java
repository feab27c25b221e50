package com.ohaotian.base.mq.util;

import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the outside logging helper: start, end and error lines of an advised call,
 * written through slf4j.
 */
public class LogUtils {

	private static final Logger log = LoggerFactory.getLogger(LogUtils.class);

	/**
	 * @return the class name, the method name and the start time of the call
	 */
	public static String[] printAopStartLog(ProceedingJoinPoint pjp) {
		String[] infos = { pjp.getSignature().getDeclaringTypeName(), pjp.getSignature().getName(),
				String.valueOf(System.currentTimeMillis()) };
		log.info("服务开始：{}.{}", infos[0], infos[1]);
		return infos;
	}

	public static void printAopEndLog(String[] infos, String keyWord, Object rsp) {
		log.info("服务结束：{}.{} keyword={} 耗时{}ms 出参：{}", infos[0], infos[1], keyWord,
				System.currentTimeMillis() - Long.parseLong(infos[2]), rsp);
	}

	public static void printAopErrorLog(String[] infos, String keyWord, Throwable e) {
		log.error("服务异常：" + infos[0] + "." + infos[1] + " keyword=" + keyWord, e);
	}
}
