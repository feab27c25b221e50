/*
 * Wraps a single-argument service call as around advice and turns its outcome into a response
 * object, filling respCode and respDesc by reflection. A normal return gets "0000" unless it
 * already holds a code. A thrown ResourceException from either package yields a fresh instance of
 * the method's return type, carrying a code mapped through the cache. Any other Throwable yields
 * "8888". LogUtils start and end logs bracket each wrapped call, using the request keyword when
 * the sole argument is a ReqInfoBO. The cache collaborators must be injected through the setters
 * before a ResourceException with a non-empty code arrives.
 */
package com.evberia.pay.ability.aop;

import com.evberia.common.exception.ResourceException;
import com.evberia.function.bo.ReqInfoBO;
import com.evberia.function.bo.RspInfoBO;
import com.ohaotian.base.cache.CacheExecuterService;
import com.ohaotian.base.cache.CacheService;
import com.ohaotian.base.mq.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.Ordered;

/**
 * 异常拦截功能
 */
public class ExceptionAdvisor implements Ordered {

    private static final Log log = LogFactory.getLog(ExceptionAdvisor.class);
    private CacheService cacheService;
    /**
     * Lookup service handed to cacheService.getFinal to translate an internal message code into an
     * outer code.
     */
    private CacheExecuterService<String> manageExceptionInfoService;

    public void setCacheService(CacheService cacheService) {
        this.cacheService = cacheService;
    }

    public void setManageExceptionInfoService(CacheExecuterService<String> manageExceptionInfoService) {
        this.manageExceptionInfoService = manageExceptionInfoService;
    }

    /**
     * The returned object replaces the target's result. On failure it is built with the return
     * type's no-argument constructor, so that type needs one, or newInstance throws out of the
     * advice.
     */
    public Object throwAopTreat(ProceedingJoinPoint pjp) throws Throwable {
        Object[] params = pjp.getArgs();
        // Calls with no arguments or with more than one skip everything below: nothing is logged
        // and no response code is filled in.
        if (params == null || params.length != 1) {
            return pjp.proceed();
        }
        // The infos returned by the start log are passed to the error and end logs so those
        // entries can be matched to this call.
        String[] infos = LogUtils.printAopStartLog(pjp);
        MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
        Method method = methodSignature.getMethod();
        // The return type is captured before proceeding so that any catch block can create an
        // empty response of that type.
        Class<?> objClass = method.getReturnType();
        Object object = null;
        try {
            object = pjp.proceed();
            // force is true here, but a result that already holds a respCode keeps it, so a
            // failure code set by the service is not replaced by "0000". A null result, or one of
            // another type, is returned as it is.
            putCodeToRsp(object, "0000", "成功", true);
        } catch (ResourceException e) {
            e.printStackTrace();
            object = objClass.newInstance();
            String msgCode = e.getMsgCode();
            if (msgCode != null && !"".equals(msgCode)) {
                // The cache maps msgCode to an outer code, and a null answer keeps the internal
                // code. For example, msgCode "RSP_CODE_PARA_NOT_NULL" with no cache entry is
                // reported unchanged.
                String outerCode = cacheService.getFinal(manageExceptionInfoService, msgCode);
                log.debug("外部编码outerCode=" + outerCode);
                msgCode = outerCode == null ? e.getMsgCode() : outerCode;

            }
            // Reached only with an empty code. The cause's code is tried next and "8888" is the
            // last fallback, so this branch never writes a null or empty code.
            if (msgCode == null || "".equals(msgCode)) {
                if (e.getCause() instanceof ResourceException) {
                    msgCode = ((ResourceException) e.getCause()).getMsgCode();
                }
                if (msgCode == null || "".equals(msgCode)) {
                    msgCode = "8888";
                }
            }
            putCodeToRsp(object, msgCode, e.getMessage());
        } catch (com.ohaotian.base.common.exception.ResourceException e) {
            e.printStackTrace();
            object = objClass.newInstance();

            String msgCode = e.getMsgCode();
            if (msgCode != null && !"".equals(msgCode)) {
            	log.debug("加载的缓存"+cacheService.get(msgCode));
                String outerCode = cacheService.getFinal(manageExceptionInfoService, msgCode);
            	log.debug("加载的缓存"+cacheService.get(msgCode));
                log.debug("外部编码outerCode=" + outerCode);
                msgCode = outerCode == null ? e.getMsgCode() : outerCode;
            }
            if (msgCode == null || "".equals(msgCode)) {
                if (e.getCause() instanceof ResourceException) {
                    msgCode = ((ResourceException) e.getCause()).getMsgCode();
                }
                if (msgCode == null || "".equals(msgCode)) {
                    msgCode = "8888";
                }
            }
            putCodeToRsp(object, msgCode, e.getMessage());
        } catch (Throwable e) {
            e.printStackTrace();
            object = objClass.newInstance();
            putCodeToRsp(object, "8888", "系统异常！");
            String keyWord = null;
            if (params[0] instanceof ReqInfoBO) {
                ReqInfoBO req = (ReqInfoBO) params[0];
                keyWord = req.getKeyword();
            }
            LogUtils.printAopErrorLog(infos, keyWord, e);
        }
        // The keyword is read again because the copy in the Throwable branch is out of scope. The
        // end log runs on every path whose catch block did not itself throw.
        String keyWord = null;
        if (params[0] instanceof ReqInfoBO) {
            ReqInfoBO req = (ReqInfoBO) params[0];
            keyWord = req.getKeyword();
        }
        LogUtils.printAopEndLog(infos, keyWord, object);
        return object;
    }

    private void putCodeToRsp(Object object, String code, String desc)
            throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
        putCodeToRsp(object, code, desc, false);
    }

    /**
     * Writes code and desc into respCode/respDesc by reflection on two unrelated RspInfoBO types.
     * For either value of force, the pair is written only while respCode is still null, and desc
     * is always written together with code. Objects of neither type are left unchanged.
     */
    private void putCodeToRsp(Object object, String code, String desc, boolean force)
            throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
        // Both type checks are separate ifs, so an object that is an instance of both types would
        // have both field pairs written.
        if (object instanceof RspInfoBO) {
            // getDeclaredField looks only at fields declared on RspInfoBO itself, so subclasses
            // work, but a missing field raises NoSuchFieldException out of the advice.
            Field field = RspInfoBO.class.getDeclaredField("respCode");
            field.setAccessible(true);
            if (force) {
                if(field.get(object)==null) {
                    field.set(object, code);
                    field = RspInfoBO.class.getDeclaredField("respDesc");
                    field.setAccessible(true);
                    field.set(object, desc);
                }
            } else {
                if (field.get(object) == null) {
                    field.set(object, code);
                    field = RspInfoBO.class.getDeclaredField("respDesc");
                    field.setAccessible(true);
                    field.set(object, desc);
                }
            }
        }
        if (object instanceof com.ohaotian.base.common.bo.RspInfoBO) {
            Field field = com.ohaotian.base.common.bo.RspInfoBO.class.getDeclaredField("respCode");
            field.setAccessible(true);
            if (!force) {
                if (field.get(object) == null) {
                    field.set(object, code);
                    field = com.ohaotian.base.common.bo.RspInfoBO.class.getDeclaredField("respDesc");
                    field.setAccessible(true);
                    field.set(object, desc);
                }
            } else {
                if(field.get(object)==null) {
                	field.set(object, code);
                	field = com.ohaotian.base.common.bo.RspInfoBO.class.getDeclaredField("respDesc");
                	field.setAccessible(true);
                	field.set(object, desc);
                }
            }
        }
    }

    /**
     * Under Spring's Ordered contract a lower value means higher precedence, so 100 positions this
     * advice against other ordered aspects on the same method.
     */
    public int getOrder() {
        return 100;
    }
}
