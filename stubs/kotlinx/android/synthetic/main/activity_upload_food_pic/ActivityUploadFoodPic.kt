// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_upload_food_pic (the compiler plugin
// is gone from current Kotlin): the view properties its users (UploadFoodPicturesActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_upload_food_pic

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R

/**
 * A missing id throws at lookup; the plugin's property gives null.
 */
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.rv_sell_food_pic: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_sell_food_pic)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_upload_pic: TextView get() = findViewById<TextView>(R.id.tv_upload_pic)!!
