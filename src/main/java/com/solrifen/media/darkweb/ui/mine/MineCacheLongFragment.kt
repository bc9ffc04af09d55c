/*
 * Shows the long-video cache list as a child fragment and reacts to delete results from a
 * TopViewModel held in this fragment's own ViewModelStore. bindData puts the list into the
 * container. On a true result it sends the list's ids for deletion and tells the list it is
 * finished. On a false result it shows a toast.
 */
package com.solrifen.media.darkweb.ui.mine

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.solrifen.media.darkweb.core.MyThemeViewModelFragment
import com.solrifen.media.darkweb.ui.mine.mineViewModel.TopViewModel
import com.solrifen.media.darkwebp.R
import com.qunidayede.supportlibrary.core.viewmodel.BaseViewModel
import com.solrifen.media.darkweb.util.ToastUtil

// 缓存长视频
class MineCacheLongFragment : MyThemeViewModelFragment() {

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The provider chain returns this fragment's own store, and the null factory leaves creation
     * to the default factory.
     */
    val viewModel by createViewModelLazy(
        TopViewModel::class,
        CacheLongStoreProvider(
            CacheLongFragmentProvider(
                this
            )
        ),
        null
    )
    val contentFragment by lazy(CacheLongFragmentFactory)

    override fun getLayoutId(): Int {
        return R.layout.frag_mine_recent
    }

    override fun bindData() {
        childFragmentManager.beginTransaction().replace(R.id.frag_content,contentFragment).commit()
        viewModel.deleteResult.observe(this, Observer{
            if(it){
                contentFragment.run {
                    val checkedList= getCacheAdapter().run {
                        this.items
                    }
                    // Items with ids 3 and 7 are joined to "3,7". An empty list skips deleteCache,
                    // but onDeleteFinished still runs.
                    if (checkedList.isNullOrEmpty().not()){
                        var ids = getCacheAdapter().items.map {
                            it.id
                        }.joinToString (",")
                        deleteCache(ids)
                    }
                }

                    contentFragment.run {
                        onDeleteFinished()
                    }
            }else{
                ToastUtil.show("删除失败")

            }
        })
    }
}
