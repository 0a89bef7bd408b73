package garvidor.companyapp.training.Network;

public interface RetrofitApiInterface {
}
