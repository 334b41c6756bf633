/*
 * Shows the special-practice chapters in a two-column grid and opens a test screen for the chapter
 * the user picks. onCreate builds the adapter and attaches it to the grid before it calls
 * getAllChapter, so the network callback always has an adapter to fill. On success the server's
 * JSON string is parsed into SpecialTypeBean items, each item is renamed from practiceName by its
 * position, and the list replaces the adapter's data.
 */
package com.garvador.jingling.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvador.jingling.adapter.SpecialPracticeAdapter
import com.garvador.jingling.bean.SpecialTypeBean
import com.garvador.jingling.databinding.ActivitySpecialPracticeBinding
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.utils.Utils

class SpecialPracticeActivity : AppCompatActivity() {
    lateinit var binding: ActivitySpecialPracticeBinding
    private var specialPracticeAdapter: SpecialPracticeAdapter? = null

    /**
     * Titles are matched to server items by position: item 0 gets the first title, item 1 the
     * second, and so on. The server must therefore return chapters in this order and no more than
     * 14 of them.
     */
    private var practiceName = listOf(
        "驾驶证和机动车管理规定",
        "道路通行条件及通行规定",
        "交通安全违法行为及处罚",
        "交通事故处理相关规定",
        "机动车基础知识",
        "交通事故救护常识",
        "安全行车常识",
        "文明行车常识",
        "道路交通信号综合应用",
        "复杂天气或道路下安全知识",
        "紧急情况下避险常识",
        "防范次生事故与伤员急救",
        "典型事故案例分析",
        "客车专题"
    )

    private fun getAllChapter() {
        ServerApi.getAllChapter(object : OnResponseListener {
            // Errors are only logged, so the grid stays empty and the user sees no message.
            override fun onError(code: String?, message: String?, detail: String?) {
                Log.d("zyz", "onError: ")
            }

            override fun onSuccess(result: Any?) {
                Log.d("zyz", "onSuccess: $result")
                result?.let {
                    // Only a String result is parsed; any other result type leaves the grid
                    // unchanged.
                    if (it is String) {
                        val data =
                            Gson().fromJson<List<SpecialTypeBean>>(
                                it,
                                object : TypeToken<List<SpecialTypeBean>>() {}.type
                            )
                        data.forEachIndexed { index, specialTypeBean ->
                            specialTypeBean.name = practiceName[index]
                        }
                        specialPracticeAdapter?.setNewData(data)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivitySpecialPracticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.also {
            it.back.setOnClickListener {
                finish()
            }
            val rvSpecial = it.rvSpecial
            specialPracticeAdapter = SpecialPracticeAdapter(this).apply {
                // The adapter calls this with a value that is forwarded unchanged as the "id"
                // extra of DriveTestActivity.
                onConfirmAction = {
                    Log.d("TAG", "onCreate: ${rvSpecial.id}")
                    startActivity(Intent(this@SpecialPracticeActivity, DriveTestActivity::class.java)
                        .apply {
                            putExtra("id", it)
                        })
                }
            }
            rvSpecial.adapter = specialPracticeAdapter
            rvSpecial.layoutManager = GridLayoutManager(this, 2)
            getAllChapter()
        }

    }
}
