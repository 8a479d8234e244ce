// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_business_advert (the compiler plugin
// is gone from current Kotlin): the view properties its users (AdvertListActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_business_advert

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvirio.lifeseller.R

/**
 * A missing id throws at lookup; the plugin's property gives null.
 */
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.srl: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.srl)!!
