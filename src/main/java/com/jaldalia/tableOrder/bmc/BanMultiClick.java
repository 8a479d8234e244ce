package com.jaldalia.tableOrder.bmc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防止重复单击的注解，仅用于方法
 */
@Target(value = {ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BanMultiClick {

    /**
     * @return 默认方法执行间隔时间 1000ms
     */
    long delayTime() default 1000;

    /**
     * @return 提示信息是否显示
     */
    boolean showTips() default false;
}
