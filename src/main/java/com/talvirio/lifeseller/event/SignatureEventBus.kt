package com.talvirio.lifeseller.event

import java.io.File

/**
 *  签名文件及对应 code
 * */
class SignatureEventBus(var file: File, var code: String)
