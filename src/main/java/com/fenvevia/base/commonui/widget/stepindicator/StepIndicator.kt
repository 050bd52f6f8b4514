/*
 * Shows one TreeNodeView per entry in nodes, centered horizontally, and rebuilds all of them
 * whenever curPosition is assigned. Nodes before the position are selected, nodes up to and
 * including it are enabled, and later ones are disabled. After the rebuild a posted task calls
 * updateSize on each node view.
 */
package com.fenvevia.base.commonui.widget.stepindicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.widget.TreeNodeView
import com.fenvevia.base.commonui.R

/**
 *Description: 步骤器
 * 当前位置之前的节点为选中状态，当前位置及之前的节点可用
 */

open class StepIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val nodes: MutableList<String> = arrayListOf()
    private val nodeViews: MutableList<TreeNodeView> = arrayListOf()

    val nodesCount : Int get() = nodes.size

    var curPosition: Int = 0
        set(pos) {
            field = pos
            // With no nodes the new position is stored, but the existing child views are left as
            // they are.
            if (nodes.size<=0){
                return
            }
            // Both are cleared together so nodeViews matches the children exactly; otherwise old
            // nodes would pile up beside the new ones.
            nodeViews.clear()
            removeAllViews()
            nodes.forEachIndexed { index, nodeText ->
                val treeNodeView = TreeNodeView(context, null, 0)
                View.inflate(
                    context,
                    R.layout.layout_tree_node,
                    treeNodeView
                )
                treeNodeView.iconView = treeNodeView.findViewById<TextView>(R.id.tv_icon)!!
                treeNodeView.textView = treeNodeView.findViewById<TextView>(R.id.tv_text)!!

                // For pos 2 with four nodes, indexes 0 and 1 are selected and enabled with an
                // empty icon, 2 is enabled showing "3", and 3 is disabled showing "4".
                val isSelected=index < pos
                val isEnable=index <=pos
                treeNodeView.iconView.apply {
                    text = if (isSelected) "" else (index +1).toString()
                }
                treeNodeView.textView.apply {
                    text = nodeText
                }
                listOf(treeNodeView.iconView, treeNodeView.textView).forEach {
                    it.isSelected = isSelected
                    it.isEnabled = isEnable
                }
                nodeViews.add(treeNodeView)
                addView(treeNodeView)
            }

            post{
                nodeViews.forEach { treeNodeView: TreeNodeView ->
                    treeNodeView.updateSize()
                }
            }
        }


    init {
        gravity=Gravity.CENTER_HORIZONTAL
    }
}
