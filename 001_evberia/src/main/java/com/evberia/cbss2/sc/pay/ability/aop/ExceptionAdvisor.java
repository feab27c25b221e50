/*
 * Wraps single-argument service calls so each returns a response object carrying a result code and
 * description instead of throwing. On success it stamps "0000" onto the returned response; when a
 * ResourceException of either package escapes, it builds a fresh instance of the method's return
 * type and resolves a code. For that code it tries an outer code from the cache, then the code of
 * a nested cause, and finally "8888". Any other Throwable yields "8888" plus an error log. Start
 * and end log lines bracket every wrapped call, with the request keyword when the argument is a
 * ReqInfoBO.
 */
package com.evberia.cbss2.sc.pay.ability.aop;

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

public class ExceptionAdvisor implements Ordered{

	private static final Log log = LogFactory.getLog(ExceptionAdvisor.class);

    /**
     * Used with manageExceptionInfoService to translate an internal message code into an outer
     * code through getFinal.
     */
    private CacheService cacheService;

    private CacheExecuterService<String> manageExceptionInfoService;
    
    
    /**
	 * @param cacheService the cacheService to set
	 */
	public void setCacheService(CacheService cacheService) {
		this.cacheService = cacheService;
	}

	/**
	 * @param manageExceptionInfoService the manageExceptionInfoService to set
	 */
	public void setManageExceptionInfoService(
			CacheExecuterService<String> manageExceptionInfoService) {
		this.manageExceptionInfoService = manageExceptionInfoService;
	}

	public Object throwAopTreat(ProceedingJoinPoint pjp)
			throws Throwable {
	    Object[] params = pjp.getArgs();
	    // Only methods taking exactly one argument are wrapped; anything else proceeds untouched,
	    // so its exceptions propagate.
	    if(params != null && params.length == 1){
    		String[] infos = LogUtils.printAopStartLog(pjp);
    		
	    		MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
	    		Method method = methodSignature.getMethod();
	    		Class<?> objClass = method.getReturnType();
	    		Object object = null;
  				try{
	  				object = pjp.proceed();
	    			// Because putCodeToRsp writes only into an empty respCode, a code the service
	    			// already set is kept, and "0000" only fills the gap. A null result is
	    			// returned as is.
	    			putCodeToRsp(object,"0000","成功",true);
	    		}catch(ResourceException e){
	    			e.printStackTrace();
	    	        // The method's return type must have an accessible no-argument constructor; if
	    	        // creating it fails, that exception escapes from the advice.
	    	        object = objClass.newInstance();
	    			String msgCode = e.getMsgCode();
	    			if(msgCode != null && !"".equals(msgCode)){
	    				// A null from the lookup keeps the internal code, so a code with no
	    				// mapping is returned unchanged.
	    				String outerCode = cacheService.getFinal(manageExceptionInfoService,msgCode);
	    				log.debug("外部编码outerCode=" + outerCode);
	    				if(outerCode == null){
	    					msgCode = e.getMsgCode();
	    				}else{
	    					msgCode = outerCode;
	    				}
	    			}
	    			if(msgCode == null || "".equals(msgCode)){
	    				// Used only when neither the cache nor the exception itself gave a code;
	    				// the cause is checked against the com.evberia ResourceException type
	    				// only.
	    				if(e.getCause() instanceof ResourceException){
	    					msgCode = ((ResourceException) e.getCause()).getMsgCode();
	    				}
	    				if(msgCode == null || "".equals(msgCode)){
	    					msgCode = "8888";
	    				}
	    			}
	    			putCodeToRsp(object,msgCode,e.getMessage());
	    		}catch(com.ohaotian.base.common.exception.ResourceException e){
	    			e.printStackTrace();
	    	        object = objClass.newInstance();
	    			String msgCode = e.getMsgCode();
	    			if(msgCode != null && !"".equals(msgCode)){
	    				
	    				// The cache entry is logged before and after getFinal to show what the
	    				// lookup put in place.
	    				log.debug("加载的缓存" + cacheService.get(msgCode));
	    				
	    				String outerCode = cacheService.getFinal(manageExceptionInfoService,msgCode);
	    				
	    				log.debug("加载的缓存" + cacheService.get(msgCode));
	    				log.debug("外部编码outerCode=" + outerCode);
	    				
	    				if(outerCode == null){
	    					msgCode = e.getMsgCode();
	    				}else{
	    					msgCode = outerCode;
	    				}
	    			}
	    			if(msgCode == null || "".equals(msgCode)){
	    				if(e.getCause() instanceof ResourceException){
	    					msgCode = ((ResourceException) e.getCause()).getMsgCode();
	    				}
	    				if(msgCode == null || "".equals(msgCode)){
	    					msgCode = "8888";
	    				}
	    			}
	    			putCodeToRsp(object,msgCode,e.getMessage());
	    		} catch(Throwable e){
	    			e.printStackTrace();
	    	        object = objClass.newInstance();
	    	        // The exception message is not exposed here; the detail goes only to the error
	    	        // log below.
	    	        putCodeToRsp(object,"8888","系统异常！");
	    	        String keyWord = null;
		        	if(params[0] instanceof ReqInfoBO){
		    			ReqInfoBO req = (ReqInfoBO)params[0];
		    			keyWord = req.getKeyword();
		    		}
		    		LogUtils.printAopErrorLog(infos,keyWord,e);
	    		}
	    	// Runs for success and for every caught exception, so each wrapped call gets an end
	    	// log with the final response.
	    	String keyWord = null;
			if(params[0] instanceof ReqInfoBO){
				ReqInfoBO req = (ReqInfoBO)params[0];
				keyWord = req.getKeyword();
			}
    		LogUtils.printAopEndLog(infos,keyWord,object);
			return object;
	    }else{
        	return pjp.proceed();
        }
	}
	
	private void putCodeToRsp(Object object,String code,String desc) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
		putCodeToRsp(object,code,desc,false);
	}
	
	/**
	 * Works only on the two RspInfoBO types, reading their private fields through reflection. In
	 * either branch, code and description are written only while respCode is still null, whatever
	 * force is.
	 */
	private void putCodeToRsp(Object object,String code,String desc,boolean force) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
		
	    if(object instanceof RspInfoBO){
	    	Field field = RspInfoBO.class.getDeclaredField("respCode");
	    	field.setAccessible(true);
	    	if(!force && field.get(object) == null){
	    		field.set(object,code);
	    		field = RspInfoBO.class.getDeclaredField("respDesc");
	    		field.setAccessible(true);
	    		field.set(object,desc);
	    	}else if(force && field.get(object) == null){
	    		field.set(object,code);
	    		field = RspInfoBO.class.getDeclaredField("respDesc");
	    		field.setAccessible(true);
	    		field.set(object,desc);
	    	}
	    }
	    if(object instanceof com.ohaotian.base.common.bo.RspInfoBO){
	    	Field field = com.ohaotian.base.common.bo.RspInfoBO.class.getDeclaredField("respCode");
	    	field.setAccessible(true);
	    	if(!force && field.get(object) == null){
	    		field.set(object,code);
	    		field = com.ohaotian.base.common.bo.RspInfoBO.class.getDeclaredField("respDesc");
	    		field.setAccessible(true);
	    		field.set(object,desc);
	    	}else if(force && field.get(object) == null){
	    		field.set(object,code);
	    		field = com.ohaotian.base.common.bo.RspInfoBO.class.getDeclaredField("respDesc");
	    		field.setAccessible(true);
	    		field.set(object,desc);
	    	}
	    }
	}

	@Override
	public int getOrder() {
		// Spring gives a lower order value higher precedence, so this value places the advice
		// relative to other ordered advice.
		return 100;
	}
}
