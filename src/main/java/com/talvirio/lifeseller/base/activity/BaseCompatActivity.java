package com.talvirio.lifeseller.base.activity;

/**
 * Base of the announce screens: the same contract as BaseActivity (getLayout, initView).
 */
public abstract class BaseCompatActivity extends BaseActivity {
}
