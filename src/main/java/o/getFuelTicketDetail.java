package o;

/** The delegate TenderType holds (setDetail/getDetail); nothing calls a member of it yet. */
public interface getFuelTicketDetail {
}
