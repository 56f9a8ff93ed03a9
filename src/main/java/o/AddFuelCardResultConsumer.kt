package o

import com.bp.mobile.bpme.mbasslibrary.model.Result

class AddFuelCardResultConsumer(private val presenter: AddFuelCardPresenterImpl) : ResponseConsumer<Result> {

    override fun accept(result: Result) {
        presenter.view.showSuccess()
        presenter.view.hideProgress()
        presenter.view.showRequestError()
    }
}
