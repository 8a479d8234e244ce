/*
 * Scans a QR code through the camera to bind a table. initView asks for permissions, sets up
 * CameraManager and registers the ViewModel observers. onResume opens the camera once the preview
 * surface exists, and initCamera sizes the crop frame and creates the CaptureActivityHandler that
 * delivers decoded results to handleDecode. handleDecode pulls the "id" query parameter and passes
 * it to tableVms.bindTable, which either finishes the screen or shows a retry dialog. onPause
 * stops the handler and closes the driver, so each onResume reopens the camera.
 */
package com.jaldalia.tableOrder.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.Result
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.ActivityTosScannerCodeBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.event.BindTableSucceedEvent
import com.jaldalia.tableOrder.viewmodel.TosTableVms
import com.belvivia.basis.activity.BaseBindingActivity
import com.belvivia.basis.utils.ImmersionUtils
import com.vondear.rxtools.RxBeepTool
import com.vondear.rxtools.module.scaner.CameraManager
import com.vondear.rxtools.module.scaner.CaptureActivityHandler
import com.vondear.rxtools.module.scaner.IDecodeHandle
import com.vondear.rxtools.module.scaner.decoding.InactivityTimer
import com.wxy.frame.utils.ToastUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus

class TosScannerCodeActivity : BaseBindingActivity<ActivityTosScannerCodeBinding>(), IDecodeHandle {
    companion object {
        const val TABLE_ID = "TABLE_ID"
        /**
         * The table id travels as an Intent extra under TABLE_ID and is read back in handleDecode,
         * where it defaults to 0 if absent.
         */
        fun gotoPage(context: Context, tableId: Int) {
            val intent = Intent(context, TosScannerCodeActivity::class.java)
            intent.putExtra(TABLE_ID, tableId)
            context.startActivity(intent)
        }
    }

    private var handler: CaptureActivityHandler? = null
    /**
     * Set by the surface callback and cleared when the surface is destroyed; onResume uses it to
     * choose between opening the camera now or waiting for surfaceCreated.
     */
    private var hasSurface = false
    private var inactivityTimer: InactivityTimer? = null
    private val tableVms by lazy {
        ViewModelProvider(this).get(TosTableVms::class.java)
    }

    override fun getLayoutId() = R.layout.activity_tos_scanner_code

    override fun initView() {
        ImmersionUtils.setStatusBarColor(
            window,
            ContextCompat.getColor(this, R.color.color_transparent)
        )
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) {
            // The permission request is asynchronous, so the setup below runs without waiting for
            // the user's answer.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        }
        hasSurface = false
        // Must run before any CameraManager.get() call in initCamera or onPause.
        CameraManager.init(this)
        tableVms.observeErrors(this) {
            showErrorDialog(it.error)
        }
        // On a successful bind, an event is posted for other listeners, then the scanner closes.
        tableVms.observeBindTable(this) {
            EventBus.getDefault().post(BindTableSucceedEvent())
            ToastUtils.showToast(it.msg)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val surfaceHolder = binding!!.capturePreview.holder
        // After a pause the surface usually still exists, so the camera can be reopened at once
        // without a new callback.
        if (hasSurface) {
            initCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // Prevents opening the driver twice for the same surface.
                    if (!hasSurface) {
                        hasSurface = true
                        initCamera(holder)
                    }
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {

                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    hasSurface = false
                }
            })
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    private fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder)
            val rawResolution = CameraManager.get().cameraResolution
            val resolutionY = AtomicInteger(rawResolution.y)
            val resolutionX = AtomicInteger(rawResolution.x)
            // Scale the crop area from view size to camera resolution
            val cropWidth = ((binding!!.cropLayout.width * resolutionY.get()) / binding!!.rootView.width)
            val cropHeight = ((binding!!.cropLayout.height * resolutionX.get()) / binding!!.rootView.height)
            setCropWidth(cropWidth)
            setCropHeight(cropHeight)
        } catch (e: IOException) {
            return
        } catch (e: RuntimeException) {
            return
        }
        // The handler exists only after the driver opened; getHandler hands it to the scanner
        // module.
        if (handler == null) {
            handler = CaptureActivityHandler(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (handler != null) {
            // Decoding stops before the driver is closed, and nulling the handler makes the next
            // initCamera build a fresh one.
            handler!!.quitSynchronously()
            handler = null
        }
        CameraManager.get().closeDriver()
    }

    override fun onDestroy() {
        if (inactivityTimer != null)
            inactivityTimer!!.shutdown()
        super.onDestroy()
    }

    fun setCropWidth(cropWidth: Int) {
        // A static field on CameraManager, so the value is shared by every user of that class.
        CameraManager.FRAME_WIDTH = cropWidth
    }

    fun setCropHeight(cropHeight: Int) {
        CameraManager.FRAME_HEIGHT = cropHeight
    }

    fun onClickView(view: View) {
        if (view.id == R.id.iv_back) {
            onBackPressed()
        }
    }

    override fun handleDecode(result: Result) {
        inactivityTimer?.onActivity()
        RxBeepTool.playBeep(this, true)
        val resultString = result.text
        Log.e("二维码/条形码 扫描结果", resultString)
        if (!TextUtils.isEmpty(resultString)) {
            // '+' is escaped first because query decoding would otherwise turn it into a space;
            // "?id=a+b" yields "a+b".
            val codeId = Uri.parse(resultString.replace("+",
                "%2B")).getQueryParameter("id")
            if (!TextUtils.isEmpty(codeId)) {
                tableVms.bindTable(intent.getIntExtra(TABLE_ID, 0), codeId!!)
                return
            }
        }
        // Reached when the text is empty or has no "id" parameter.
        showErrorDialog("请更换二维码后重试")
    }

    private fun restartPreview() {
        if (isDestroyed) {
            return
        }
        // Asks the handler to resume scanning; nothing happens while paused, because the handler
        // is null then.
        handler?.sendEmptyMessage(com.vondear.rxtools.R.id.restart_preview)
    }

    override fun getHandler(): Handler? {
        return handler
    }

    private fun showErrorDialog(error: String) {
        // The dialog's retry button is the only path back to scanning after an error.
        AlertDailogFragment().setTitle("二维码错误")
            .setMessage(error)
            .setPosBtn("重试", ViewAppearance.OnViewClickListener { _, _ ->
                restartPreview()
                false
            }).show(supportFragmentManager, "dialog")
    }
}
