package garvidor.companyapp.training.Base_Partion.PlayFile;

// the player screen for devices with the pro player (Global.playerIsPro)
public class Act_PlayFilePro extends Act_PlayFile {
}
