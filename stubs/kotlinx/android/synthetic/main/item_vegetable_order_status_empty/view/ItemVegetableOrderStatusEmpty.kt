// Stand-in for the Kotlin Android Extensions synthetic views of layout item_vegetable_order_status_empty (the compiler plugin
// is gone from current Kotlin): the view properties its users (EnvironmentOrOtherListActivity) read, looked up by id.
package kotlinx.android.synthetic.main.item_vegetable_order_status_empty.view

import android.view.View
import android.widget.TextView
import com.talvirio.lifeseller.R

/**
 * A missing id throws; the plugin gives null.
 */
val View.tv_no_data: TextView get() = findViewById<TextView>(R.id.tv_no_data)!!
