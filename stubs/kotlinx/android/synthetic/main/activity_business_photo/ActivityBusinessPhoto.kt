// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_business_photo (the compiler plugin
// is gone from current Kotlin): the view properties its users (BusinessPhotoActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_business_photo

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R

val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.rv_business_photo: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_business_photo)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
