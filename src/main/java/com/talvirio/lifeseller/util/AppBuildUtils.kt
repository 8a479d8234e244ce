/*
 * Exposes a hard-coded build type and flags derived from it; because buildType always returns
 * RELEASE, isRelease is true and isDev and isTest are false.
 */
package com.talvirio.lifeseller.util

/**
 * App编译状态工具类，当前使用RELEASE模式编译
 */
class AppBuildUtils {
    enum class BuildType {
        DEV, TEST, PRE, PRD, DEBUG, RELEASE
    }

    companion object {
        val buildType: BuildType
            get() = BuildType.RELEASE

        //DEV、DEBUG都算dev
        val isDev: Boolean
            get() = (buildType == BuildType.DEV) || (buildType == BuildType.DEBUG)

        val isTest:Boolean
            get() = buildType == BuildType.TEST

        val isRelease: Boolean
            get() = buildType == BuildType.RELEASE
    }
}
