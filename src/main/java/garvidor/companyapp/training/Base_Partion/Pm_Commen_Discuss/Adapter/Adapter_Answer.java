package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

public class Adapter_Answer {
}
