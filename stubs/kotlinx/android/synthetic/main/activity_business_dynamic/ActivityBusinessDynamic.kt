// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_business_dynamic (the compiler plugin
// is gone from current Kotlin): the view properties its users (BusinessDynamicListActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_business_dynamic

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvirio.lifeseller.R

/**
 * A missing id throws at lookup here, while the plugin's property gives null.
 */
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.right_tv: TextView get() = findViewById<TextView>(R.id.right_tv)!!
val Activity.srl: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.srl)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
