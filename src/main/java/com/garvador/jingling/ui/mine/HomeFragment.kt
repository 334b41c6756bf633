/*
 * Home screen of a driving-test study app: it shows the chosen vehicle type and the user's study
 * progress, and opens the exam, practice, review, search and VIP screens. The vehicle type lives
 * in a fragment-scoped HomeViewModel. Its observer redraws the type icons and asks ServerApi for
 * progress. That progress comes back through an OnResponseListener and is written to
 * currentRequestDriveProgress, whose setter redraws the progress bar. Text search shows a mask
 * dialog, queries the server and opens the first match. The binding must be inflated in
 * onCreateView before the views are wired, and the setter relies on it too.
 */
package com.garvador.jingling.ui.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.hhjz.adlib.HHADSDK
import com.garvador.jingling.R
import com.garvador.jingling.bean.RequestDriveProgress
import com.garvador.jingling.bean.RequestDriveQuestion
import com.garvador.jingling.databinding.FragmentHomeBinding
import com.garvador.jingling.dialog.HomeCarTypeSelectedDialog
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.DriveExamActivity
import com.garvador.jingling.ui.DriveTestActivity
import com.garvador.jingling.ui.SearchActivity
import com.garvador.jingling.ui.SearchResultActivity
import com.garvador.jingling.ui.SpecialPracticeActivity
import com.garvador.jingling.ui.sign.VipLauncher
import com.garvador.jingling.ui.viewmodel.HomeViewModel
import com.garvador.jingling.utils.MaskUtil
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.utils.ToastUtil

class HomeFragment : Fragment() {
    /**
     * Created on first access and scoped to this fragment under the key "homeViewModel", so later
     * lookups with that key return the same instance.
     */
    val homeViewModel by lazy {
        ViewModelProviders.of(this).get("homeViewModel", HomeViewModel::class.java)
    }

    /**
     * Holds the last progress the server returned, or null before any arrives. The imgType,
     * imgReview and imgBg handlers read it, and the setter redraws the progress views for each
     * non-null value.
     */
    var currentRequestDriveProgress: RequestDriveProgress?=null
    set(value) {
        // Null only clears the field; the progress views keep whatever they last showed.
        if (value==null){
            field = null
            return
        }
        field = value
        binding.tvProgresss.text="学习进度（${value.schedule}/${value.total}）"
        // Dividing by 1.0f makes the count a float, so the percent is not cut to zero by integer
        // division: schedule 45 of total 200 gives 45.0/200*100 = 22.5, shown as 22%. With total 0
        // the float division yields NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
        val result=value.schedule/1.0f
        val percent=result/value.total*100
        binding.progressBar.progress=percent.toInt()
        binding.tvProgresssPrecent.text="${percent.toInt()}%"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the listeners, the type observer and the progress setter all
        // reach views through this binding, so it must be set before they run.
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request and result code, so any returning activity sends a non-visitor
        // user to the VIP launcher.
        if (!HHADSDK.getUserInfo(requireContext()).isVisitor){
            VipLauncher(requireActivity()).launcherVip()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads progress each time the fragment resumes, with source 1 and the current type; the
        // !! assumes the ViewModel already holds a type. On a fresh view the type observer also
        // sends a request, so two can overlap.
        getReportUserQuestionInfo(1, homeViewModel.typeOfCarData.value!!)

    }

    private fun initView() {

        if ("xiaomi" == "vivo"){
            if (!HHADSDK.getAllSwitch(requireContext())){
                binding.imgSearch.visibility=View.GONE
            }
        }
        // Bound to the view lifecycle, so it stops with the view. Each delivered type swaps the
        // icon, label and search image, then reloads progress for that type. A value matching none
        // of the four constants leaves the views unchanged but still triggers the request.
        homeViewModel.typeOfCarData.observe(viewLifecycleOwner) {
            when (it) {
                HomeViewModel.TYPE_OF_CAR_SMALL -> {
                    binding.imgCarType.setImageResource(R.drawable.ic_home_c1)
                    binding.tvCarType.text = "小车"
                    binding.imgSearch.setImageResource(R.drawable.ic_home_type_one)
                }

                HomeViewModel.TYPE_OF_CAR_GOODS -> {
                    binding.imgCarType.setImageResource(R.drawable.ic_home_goods)
                    binding.tvCarType.text = "货车"
                    binding.imgSearch.setImageResource(R.drawable.ic_home_type_two)

                }
                HomeViewModel.TYPE_OF_CAR_BUS -> {
                    binding.imgCarType.setImageResource(R.drawable.ic_home_bus)
                    binding.tvCarType.text = "客车"
                    binding.imgSearch.setImageResource(R.drawable.ic_home_type_three)
                }
                HomeViewModel.TYPE_OF_CAR_MOTO -> {
                    binding.imgCarType.setImageResource(R.drawable.ic_home_moto)
                    binding.tvCarType.text = "摩托车"
                    binding.imgSearch.setImageResource(R.drawable.ic_home_type_four)
                }
            }
            getReportUserQuestionInfo(1, it!!)
        }
    }

    lateinit var binding: FragmentHomeBinding

    private fun initListener() {
        binding.imgSearch.setOnClickListener {
            startActivity(Intent(context,SearchActivity::class.java))

        }
        binding.llCarType.setOnClickListener {
            // The dialog gets the current type as its "type" argument and reports a choice through
            // onSelectedAction. Writing that choice into the ViewModel makes the type observer
            // redraw and refetch, so this listener changes no views itself.
            val dialog = HomeCarTypeSelectedDialog()
            dialog.onSelectedAction = {
                homeViewModel.setTypeOfCarData(it)
            }
            val bundle = Bundle()
            bundle.putInt("type", homeViewModel.typeOfCarData.value!!)
            dialog.arguments = bundle
            dialog.show(parentFragmentManager, "HomeCarTypeSelectedDialog")

        }
        binding.imgTest.setOnClickListener {
            val intent = Intent(requireContext(), DriveExamActivity::class.java)
            val type = homeViewModel.typeOfCarData.value!!
            intent.putExtra("type", type)
            startActivity(intent)
        }
        binding.imgPractice.setOnClickListener {
            startActivity(Intent(requireContext(), SpecialPracticeActivity::class.java))

        }
        binding.imgType.setOnClickListener {
            val type = homeViewModel.typeOfCarData.value!!
            val intent = Intent(requireContext(), DriveTestActivity::class.java)
            intent.putExtra("type", type)
            // Passed even while the progress is still null.
            intent.putExtra("progressBean", currentRequestDriveProgress)
            startActivity(intent)
        }
        // Does nothing until progress has loaded. After that, it opens the same test screen as
        // imgType, flagged for error review and without the progress bean.
        binding.imgReview.setOnClickListener {
            //练习错题信息
            currentRequestDriveProgress?.let { bean->
                val type = homeViewModel.typeOfCarData.value!!
                val intent = Intent(requireContext(), DriveTestActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("isErrorReview", true)
                startActivity(intent)
            }



        }
        binding.imgMagnifier.setOnClickListener {
            //调取搜索接口
            val searchText=binding.edit.text.toString()

            // Blank input stops here with a toast, so no mask is shown and no request is made.
            if (searchText.isBlank()){
                ToastUtil.showToast(requireContext(),"请输入要搜索的文字")
                return@setOnClickListener
            }
            val systemConfigInfo = SharePreferenceUtils.getSystemConfigInfo(requireContext())
            Log.d("zyz","isVip: "+HHADSDK.getUserInfo(requireContext()).isVip(requireContext()))
            Log.d("zyz","value: "+systemConfigInfo.value)
            Log.d("zyz","getFreeCount: "+SharePreferenceUtils.getFreeCount(requireContext()))
            // A non-VIP user goes to the VIP launcher only when the config value is 0 and the
            // stored free count is 0 or less. For example, config 0 with a free count of 3 still
            // searches.
            if (!HHADSDK.getUserInfo(requireContext()).isVip(requireContext())){
                if (systemConfigInfo.value==0&&SharePreferenceUtils.getFreeCount(requireContext())<=0){
                    VipLauncher(requireActivity()).launcherVip(null, null, null, null)
                    return@setOnClickListener
                }
            }
            // This mask is dismissed in both callbacks of getQuestionByStrSearch.
            MaskUtil.showMaskDialog("",requireActivity())
            getQuestionByStrSearch(searchText)
        }
        binding.imgBg.setOnClickListener {
            currentRequestDriveProgress?.let {
                // Toasts the loaded schedule, or otherwise a prompt to start studying.
                ToastUtil.showToast(requireContext(),"当前学习进度："+it.schedule+" 继续加油~")

            }?:let {
                ToastUtil.showToast(requireContext(),"暂无学习进度,快去学习吧~")

            }
        }
    }

    /**
     * Only a RequestDriveProgress payload updates the progress. Other types, null data and errors
     * leave the previous progress on screen.
     */
    private fun getReportUserQuestionInfo(source: Int, type: Int) {
        ServerApi.getReportUserQuestionInfo(source, type, object :
            OnResponseListener {
            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ")
                data?.let {
                    if (it is RequestDriveProgress) {
                        currentRequestDriveProgress = it
                        Log.d("TAG", "onSuccess:currentRequestDriveProgress: $currentRequestDriveProgress")

                    }
                }
            }

            override fun onError(code: String?, msg: String?, data: String?) {

                Log.d("TAG", "onError: ")
            }
        })
    }
    private fun getQuestionByStrSearch(search: String){

        ServerApi.getQuestionByStrSearch(search, object : OnResponseListener{
            override fun onError(code: String?, msg: String?, data: String?) {
                Log.d("TAG", "onError: $msg")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(data: Any?) {
                // A fragment that left the screen meanwhile shows nothing; the mask still goes.
                data?.takeIf { isAdded }?.let {
                    (it as? RequestDriveQuestion)?.let {
                        // Only the first match is opened, as the "result" extra; an empty or null
                        // list just shows a toast.
                        val questionsList = it.questionsList
                        if (questionsList.isNullOrEmpty()){
                            ToastUtil.showToast(requireContext(),"未匹配到题目")
                        }else{
                            val driveQuestionBean = questionsList[0]
                            Log.d("TAG", "onSuccess: $driveQuestionBean")
                            val intent = Intent(requireContext(), SearchResultActivity::class.java)
                            intent.putExtra("result", driveQuestionBean)
                            startActivity(intent)
                        }


                    }
                }
                MaskUtil.dismissMaskDialog()
            }
        })
    }
}
