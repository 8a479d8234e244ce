// Stand-in for the Kotlin Android Extensions synthetic views of layout item_business_dynamic_empty (the compiler plugin
// is gone from current Kotlin): the view properties its users (GroupBuyBargainListFragment) read, looked up by id.
package kotlinx.android.synthetic.main.item_business_dynamic_empty.view

import android.view.View
import android.widget.TextView
import com.talvirio.lifeseller.R

/**
 * A missing id throws; the plugin gives null.
 */
val View.tv_tips: TextView get() = findViewById<TextView>(R.id.tv_tips)!!
